/*
 * Keeps cross-screen selections, history numbers and the last generated PDF in static fields
 * shared across the process.
 */
package app.pdf;

import app.resume.model.Education;
import app.resume.model.Experience;

import java.io.File;
import java.util.ArrayList;

public class AppState {
   public static Experience selectedExperience;
   /**
    * The PDF openers set this just before they start PdfViewer.
    */
   public static File generatedPdf;
   public static Boolean openedFromSavedList;
   /**
    * The chained assignment sets openedFromSavedList and ready both to Boolean.FALSE at class
    * load.
    */
   public static Boolean ready = openedFromSavedList = Boolean.FALSE;
   public static Education selectedEducation = null;
   public static ArrayList historyCvNumbers = new ArrayList<>();
}
