/*
 * Holds a CV file's name, path and File object; the no-argument constructor leaves all three null.
 */
package app.model;

import java.io.File;

public class CvFile {
    public String name;
    public String path;
    public File file;

    public CvFile() {
    }

    public CvFile(String name, String path, File file) {
        this.name = name;
        this.path = path;
        this.file = file;
    }

}
