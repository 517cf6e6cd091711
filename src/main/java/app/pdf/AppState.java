package app.pdf;

import app.resume.model.Education;
import app.resume.model.Experience;

import java.io.File;
import java.util.ArrayList;

public class AppState {
   public static Experience selectedTemplate;
   /**
    * The file handlers set this just before they start PdfViewer.
    */
   public static File generatedPdf;
   public static Boolean busy;
   /**
    * Chained assignment, so both flags start as Boolean.FALSE.
    */
   public static Boolean ready = busy = Boolean.FALSE;
   public static Education current = null;
   public static ArrayList list = new ArrayList<>();
}
