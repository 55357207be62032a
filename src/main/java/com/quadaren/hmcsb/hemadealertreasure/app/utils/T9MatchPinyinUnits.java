/*
 * Matches a typed string against a sequence of pinyin units by depth-first search with
 * backtracking, and reports which characters of the original text the match covers.
 * matchPinyinUnits tries each unit as a starting point and hands a working copy of the input to
 * findPinyinUnits. findPinyinUnits consumes that input from the front, unit by unit, trying each
 * base unit's number string of a unit in turn. Two buffers are shared across the whole recursion:
 * the remaining input, and rCorresponding, which collects characters of lOriginalPinyin read from
 * each unit's start position. Every consumption is undone before a failing branch returns, so
 * sibling alternatives start from the same state.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PinyinBaseUnit;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PinyinUnit;

import java.util.List;

/**
 *  匹配拼音单位算法
 */
public class T9MatchPinyinUnits {

    /**
     * 按照深度优先的方式匹配拼音单位。
     *      @lPinyinUnits       List<PinyinUnit>         输入的拼音单位
     *      @lOriginalPinyin    String                   原始的拼音汉字
     *      @lMatchPinyin       String                   在原始拼音汉字中需要匹配的内容
     *      @rCorresponding     StringBuffer             原始拼音汉字中的对应内容
     * 返回,若true表示成功，false表示失败。
     */

    public static boolean matchPinyinUnits(List<PinyinUnit> lPinyinUnits, String lOriginalPinyin, String lMatchPinyin, StringBuffer rCorresponding )
    {
        // lOriginalPinyin is not checked here; a null value makes every findPinyinUnits call
        // return false instead.
        if ((lPinyinUnits==null)||(lMatchPinyin==null)||(rCorresponding==null))
        {
            return false;
        }

        rCorresponding.delete(0, rCorresponding.length());
        // Each start index gets freshly reset buffers, and the first index that leads to a full
        // match wins, leaving the matched characters in rCorresponding. An empty unit list returns
        // false even for empty input, because the loop never runs.
        int lArrSize=lPinyinUnits.size();
        StringBuffer tStringBuffer=new StringBuffer();
        for(int i=0;i<lArrSize;i++)
        {
            rCorresponding.delete(0, rCorresponding.length());
            tStringBuffer.delete(0, tStringBuffer.length());
            tStringBuffer.append(lMatchPinyin);
            if(true==findPinyinUnits(lPinyinUnits, i,0, lOriginalPinyin, tStringBuffer, rCorresponding))
            {
                return true;
            }

        }
        return false;

    }

    /**
     * 从depthIndex;index的深度优先的去，找到一个匹配字符串子集符合要求。
     *      @lPinyinUnits       List<PinyinUnit>         输入的拼音单位
     *      @index              int                      从第几个拼音单位开始
     *      @depthIndex         int                      当前拼音单位的拼音索引号
     *      @lOriginalPinyin    String                   原始的拼音汉字
     *      @lMatchPinyin       StringBuffer             在原始拼音汉字中需要匹配的内容
     *      @rCorresponding     StringBuffer             原始拼音汉字中的对应内容
     * 返回,若true表示成功，false表示失败。
     */

    private static boolean findPinyinUnits(List<PinyinUnit> lPinyinUnits,int index,int depthIndex,
                                           String lOriginalPinyin,StringBuffer lMatchPinyin,StringBuffer rCorresponding)
    {
        if((lPinyinUnits==null)||(lOriginalPinyin==null)||(lMatchPinyin==null)||(rCorresponding==null))
        {
            return false;
        }
        String tPinyin=null;
        // Success means the input buffer has been fully consumed; this is the only base case that
        // returns true without appending anything.
        tPinyin=lMatchPinyin.toString();
        //匹配字符串找完毕，找到返回true。
        if (tPinyin.length()<=0)
        {
            return true;
        }

        //以下的属于匹配字符串没找完
        if(index>= lPinyinUnits.size())
        {

            // Input remains but the units have run out, so this branch fails and the caller
            // backtracks.
            return false;
        }
        // depthIndex selects one of this unit's base units; running past the last one means every
        // alternative for this unit has failed.
        PinyinUnit tPinyinUnit=lPinyinUnits.get(index);
        //判断拼音单位索引号是否超出
        if (depthIndex >= tPinyinUnit.getPinyinBaseUnitIndex().size())
        {
            return false;
        }
        //当前匹配按当前索引号拼音基本单位
        PinyinBaseUnit tPinyinBaseUnit = tPinyinUnit.getPinyinBaseUnitIndex().get(depthIndex);
        //判断是否是汉字，若是则是用汉字的方式找。
        if (tPinyinUnit.isPinyin())
        {
            // 1.1 匹配首字符,若成功则去掉匹配的字符
            if (tPinyin.startsWith(String.valueOf(tPinyinBaseUnit.getNumber().charAt(0))))
            {
                // For a pinyin unit, each match appends exactly one original character, however
                // much input it consumes. Rule 1.1 matches only the first character of the number:
                // with number "746" and input "74", it consumes "7" and looks for "4" at the next
                // unit.
                lMatchPinyin.delete(0, 1);
                // 若存再添加一个字符
                rCorresponding.append(lOriginalPinyin.charAt(tPinyinUnit.getStartPosition()));
                // 若成功则返回成功
                if(true==findPinyinUnits(lPinyinUnits, index+1, 0, lOriginalPinyin, lMatchPinyin, rCorresponding))
                {
                    return true;
                }
                // 若失败则返回原来的样子
                lMatchPinyin.insert(0, tPinyinBaseUnit.getNumber().charAt(0));
                // Putting back the consumed character and removing the appended one lets rules 1.2
                // and 1.3 start from the same state that 1.1 saw. In the example, "746" then
                // satisfies 1.2.
                rCorresponding.deleteCharAt(rCorresponding.length() - 1);

            }
            // 1.2 判断全拼是否完全匹配上，若完全匹配，则是最后之一使用
            if (tPinyinBaseUnit.getNumber().startsWith(tPinyin)) {
                // 若存再添加一个字符
                rCorresponding.append(lOriginalPinyin.charAt(tPinyinUnit.getStartPosition()));
                // Rule 1.2 ends the search outright: the whole remaining input is a prefix of this
                // base unit's number, so no later unit is needed.
                lMatchPinyin.delete(0, lMatchPinyin.length());
                return true;
            }
            // 1.3 匹配当前字符组合全拼
            if (tPinyin.startsWith(tPinyinBaseUnit.getNumber()))
            {
                // 若成功则删除对应的字符组合
                lMatchPinyin.delete(0, tPinyinBaseUnit.getNumber().length());
                // 若成功添加一个字符
                rCorresponding.append(lOriginalPinyin.charAt(tPinyinUnit.getStartPosition()));
                // Rule 1.3 has consumed the entire number and continues at the next unit. Rule
                // 1.4, which tries other base units, is reached only when the 1.3 prefix test
                // itself fails.
                if(true==findPinyinUnits(lPinyinUnits, index+1, 0, lOriginalPinyin, lMatchPinyin, rCorresponding))
                {
                    return true;
                }

                // 若失败则返回原来的样子
                lMatchPinyin.insert(0, tPinyinBaseUnit.getNumber());
                // Restores the full number that was deleted and the one character that was
                // appended.
                rCorresponding.deleteCharAt(rCorresponding.length() - 1);

            } else
            {
                // 1.4. 选择下一个字符组合匹配
                if (true==findPinyinUnits(lPinyinUnits, index, depthIndex+1, lOriginalPinyin, lMatchPinyin, rCorresponding))
                {
                    return true;
                }
            }

        } else {
            // 下面属于非汉字形式。
            // 2.1 判断全拼是否完全匹配上，若完全匹配，则是最后之一使用
            if (tPinyinBaseUnit.getNumber().startsWith(tPinyin)) {
                // 若存再添加tPinyin长度个字符，这是匹配上的字符串。
                rCorresponding.append(lOriginalPinyin.substring(tPinyinUnit.getStartPosition() + 0,
                        tPinyinUnit.getStartPosition() + 0 + tPinyin.length()));
                // Non-pinyin units append as many original characters as input characters they
                // consume, read from the unit's start. This relies on offsets in the number string
                // lining up with offsets in lOriginalPinyin from getStartPosition.
                lMatchPinyin.delete(0, lMatchPinyin.length());
                return true;
            }
            // 2.2 如果tPinyin开头字符组合和当前完全拼音匹配,若成功则返回true
            if (tPinyin.startsWith(tPinyinBaseUnit.getNumber()))
            {
                // 若成功则删除对应的字符组合
                lMatchPinyin.delete(0, tPinyinBaseUnit.getNumber().length());
                // 若成功添加tPinyinBaseUnit字符串长度个字符，这是在常规拼音中匹配到部分
                rCorresponding.append(lOriginalPinyin.substring(
                        tPinyinUnit.getStartPosition() + 0,
                        tPinyinUnit.getStartPosition() + 0
                                + tPinyinBaseUnit.getNumber().length()));
                // Rule 2.2 consumed the whole number and appended the same count of original
                // characters; the search now continues at the next unit.
                if(true==findPinyinUnits(lPinyinUnits, index+1, 0, lOriginalPinyin, lMatchPinyin, rCorresponding))
                {
                    return true;
                }

                // 若失败则返回原来的样子
                lMatchPinyin.insert(0, tPinyinBaseUnit.getNumber());
                // Removes exactly the number's length from the end, matching what was appended for
                // rule 2.2.
                rCorresponding.delete(rCorresponding.length()-tPinyinBaseUnit.getNumber().length(), rCorresponding.length());

            } else
            {
                // 2.3 一个字都没有匹配到，选择下一个子元素。
                if (rCorresponding.length() <= 0) // 头字符不匹配
                {
                    // 2.3.1 判断是否是拼音单位的子字符串，若是直接返回true
                    if(tPinyinBaseUnit.getNumber().contains(tPinyin))
                    {
                        // Mid-string matches (2.3.1 and 2.3.3) are allowed only while
                        // rCorresponding is empty, that is, for the first unit of a match. Once
                        // characters are matched, only this unit's other base units are tried, so
                        // later units must match from their start.
                        int tPos=tPinyinBaseUnit.getNumber().indexOf(tPinyin);
                        // Example: number "12345" and input "34" give tPos 2, so the original
                        // characters from start+2 up to start+4 are appended and the search ends.
                        rCorresponding.append(lOriginalPinyin.substring(tPinyinUnit.getStartPosition()+tPos,
                                tPos+tPinyinUnit.getStartPosition()+tPinyin.length()));
                        lMatchPinyin.delete(0, lMatchPinyin.length());
                        return true;
                    }
                    // 下面属于不包含子字符串的情况。
                    // 2.3.3 从单位拼音元素的头开始找，判断是不是当前流字符的子集
                    // 2.3.3.1 若单位拼音元素的头或头尾匹配，则找到的长度会自动增加。
                    // 2.3.3.2 若以上都不匹配则递进一层
                    int tPinyinBaseUnitLen=tPinyinBaseUnit.getNumber().length();
                    // Tries each suffix of the number as the start of the input, longest first.
                    // With number "5678" and input "789", i=0 and i=1 fail; at i=2 the suffix "78"
                    // is consumed and "9" is left for the next unit. If every suffix fails, the
                    // next base unit of this same unit is tried with the input unchanged.
                    for(int i=0;i<tPinyinBaseUnitLen;i++)
                    {
                        String tCurrentStr= tPinyinBaseUnit.getNumber().substring(i);
                        // 2.3.3.1 若成功则删除对应的字符组合
                        if (tPinyin.startsWith(tCurrentStr))
                        {
                            lMatchPinyin.delete(0, tCurrentStr.length());
                            // 若成功添加tPinyinBaseUnit字符串长度个字符，这是在常规拼音中匹配到部分
                            rCorresponding.append(lOriginalPinyin.substring(
                                    tPinyinUnit.getStartPosition() + i,
                                    tPinyinUnit.getStartPosition() + i
                                            + tCurrentStr.length()));
                            if(true==findPinyinUnits(lPinyinUnits, index+1, 0, lOriginalPinyin, lMatchPinyin, rCorresponding))
                            {
                                return true;
                            }

                            // 若失败则返回原来的样子
                            lMatchPinyin.insert(0, tPinyinBaseUnit.getNumber().substring(i));
                            // The reinserted text equals tCurrentStr, so both buffers return
                            // exactly to their state before this suffix was tried.
                            rCorresponding.delete(rCorresponding.length()-tCurrentStr.length(), rCorresponding.length());
                        }

                    }
                    // 2.3.4 选择下一个字符组合匹配
                    if (true == findPinyinUnits(lPinyinUnits, index, depthIndex + 1, lOriginalPinyin, lMatchPinyin, rCorresponding))
                    {
                        return true;
                    }
                } else // 头字符匹配
                {
                    // 2.3.5 选择下一个字符组合匹配
                    if (true == findPinyinUnits(lPinyinUnits, index, depthIndex + 1, lOriginalPinyin, lMatchPinyin, rCorresponding))
                    {
                        return true;
                    }
                }
            }
        }
        // Reached when no rule led to a full match; both buffers are back to their state on entry.
        return false;
    }

}
