/*
 * Holds the résumé being built as process-wide static state. The contact and profile strings start
 * empty. The six section lists are final, so every caller shares the same list objects while their
 * contents change. The Companion has setters for photoUri and jobTitle only; the other strings are
 * assigned directly.
 */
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

public final class TemplateRegistry {
   public static String linkedIn = "";
   public static String fullName = "";
   public static String photoUri = "";
   public static String phone = "";
   public static String summary = "";
   public static String email = "";
   public static final List<Experience> experiences = new ArrayList<>();
   public static final List<Education> educations = new ArrayList<>();
   public static final List<Skill> skills = new ArrayList<>();
   public static final List<Hobby> hobbies = new ArrayList<>();
   public static final List<Language> languages = new ArrayList<>();
   public static final List<Course> courses = new ArrayList<>();
   public static String jobTitle = "";
   /**
    * Created once at class load; its constructor ignores the marker argument, so passing null is
    * accepted.
    */
   public static final TemplateRegistry.Companion Companion = new TemplateRegistry.Companion(null);

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final void setPhotoUri(String photoUri) {
         // A null argument throws, so this setter only ever stores a non-null string.
         Intrinsics.checkNotNullParameter(photoUri, "<set-?>");
         TemplateRegistry.photoUri = photoUri;
      }

      public final void setJobTitle(String jobTitle) {
         Intrinsics.checkNotNullParameter(jobTitle, "<set-?>");
         TemplateRegistry.jobTitle = jobTitle;
      }
   }
}
