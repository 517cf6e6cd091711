package app.pdf;

import app.resume.model.Course;
import app.resume.model.Education;
import app.resume.model.Experience;
import app.resume.model.Hobby;
import app.resume.model.Language;
import app.resume.model.Skill;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide static state. The list references are final, but any code can change what the lists
 * contain.
 */
public final class TemplateRegistry {
   public static String fontName = "";
   public static String imagePath = "";
   public static String language = "";
   public static String outputDir = "";
   public static String sectionName = "";
   public static String templateName = "";
   /**
    * Element types follow the declarations, not the field names: templates holds Experience and
    * fonts holds Education.
    */
   public static final List<Experience> templates = new ArrayList<>();
   public static final List<Education> fonts = new ArrayList<>();
   public static final List<Skill> layouts = new ArrayList<>();
   public static final List<Hobby> themes = new ArrayList<>();
   public static final List<Language> colors = new ArrayList<>();
   public static final List<Course> fontSets = new ArrayList<>();
   public static String userName = "";
   public static final TemplateRegistry.Companion Companion = new TemplateRegistry.Companion(null);

   public static final class Companion {
      /**
       * The marker argument is ignored.
       */
      public Companion(DefaultConstructorMarker marker) {
      }

      /**
       * Setters write the static fields directly, so every reader in the process sees the new
       * value.
       */
      public final void setLanguage(String language) {
         Intrinsics.checkNotNullParameter(language, "<set-?>");
         TemplateRegistry.language = language;
      }

      public final void setUserName(String userName) {
         Intrinsics.checkNotNullParameter(userName, "<set-?>");
         TemplateRegistry.userName = userName;
      }
   }
}
