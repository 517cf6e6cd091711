// Stand-in for the XML-to-PDF generator library's success report: the PDF file it wrote.
package com.gkemon.XMLtoPDF.model;

import java.io.File;

public final class SuccessResponse {
    private final File file;

    public SuccessResponse(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
