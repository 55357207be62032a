/*
 * Holds the result of an app-version check: the latest version, a forced version, release text and
 * a download URL. All values are strings, and nothing in this class compares or parses them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class VersionInfo {

    private String lastVersion;
    private String forceVersion;
    private String content;
    private String downloadUrl;

    /**
     * Leaves all four fields null. Because the class has no setters, the four-argument constructor
     * is the only shown code that assigns them.
     */
    public VersionInfo() {
    }

    /**
     * Stores the arguments as given, with no checks, so any of them may be null.
     */
    public VersionInfo(String lastVersion, String forceVersion, String content, String downloadUrl) {
        this.lastVersion = lastVersion;
        this.forceVersion = forceVersion;
        this.content = content;
        this.downloadUrl = downloadUrl;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public String getForceVersion() {
        return forceVersion;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String toString() {
        return "VersionInfo{" +
                "lastVersion='" + lastVersion + '\'' +
                ", forceVersion='" + forceVersion + '\'' +
                ", content='" + content + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                '}';
    }
}
