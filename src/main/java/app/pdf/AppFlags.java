/*
 * Holds one process-wide static flag, pdfViewerShown, which starts at Boolean.FALSE.
 */
package app.pdf;

public class AppFlags {
   public static Boolean pdfViewerShown = Boolean.FALSE;
}
