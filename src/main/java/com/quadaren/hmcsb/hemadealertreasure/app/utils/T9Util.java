/*
 * Maps a letter to the digit of its key on a standard phone keypad, as used for T9-style number
 * search.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

public class T9Util {

    /**
     * 将大小写字母转换为对应的九宫格阿拉伯数字
     * 对于非字母不做处理
     * @param letter 字母大小写
     * @return 阿拉伯数字
     */
    public static char  getT9Number( char letter )
    {
        // Starts as the input, so any character without a case below (a digit, punctuation or a
        // Chinese character) is returned unchanged.
        char resultNumbet=letter;
        switch (letter) {
            case 'A':
            case 'B':
            case 'C':
            case 'a':
            case 'b':
            case 'c':
                resultNumbet='2';
                break;
            case 'D':
            case 'E':
            case 'F':
            case 'd':
            case 'e':
            case 'f':
                resultNumbet='3';
                break;
            case 'G':
            case 'H':
            case 'I':
            case 'g':
            case 'h':
            case 'i':
                resultNumbet='4';
                break;
            case 'J':
            case 'K':
            case 'L':
            case 'j':
            case 'k':
            case 'l':
                resultNumbet='5';
                break;
            case 'M':
            case 'N':
            case 'O':
            case 'm':
            case 'n':
            case 'o':
                resultNumbet='6';
                break;
            // Keys 7 and 9 carry four letters each (PQRS and WXYZ), while the other keys carry
            // three; for example, 'k' maps to '5'.
            case 'P':
            case 'Q':
            case 'R':
            case 'S':
            case 'p':
            case 'q':
            case 'r':
            case 's':
                resultNumbet='7';
                break;
            case 'T':
            case 'U':
            case 'V':
            case 't':
            case 'u':
            case 'v':
                resultNumbet='8';
                break;
            case 'W':
            case 'X':
            case 'Y':
            case 'Z':
            case 'w':
            case 'x':
            case 'y':
            case 'z':
                resultNumbet='9';
                break;
        }
        return resultNumbet;
    }

}
