/*
 * Holds one language name in a mutable public field, with value equality on that name alone. The
 * no-argument constructor starts the name as an empty string. equals treats two nulls as equal
 * through Intrinsics.areEqual, and hashCode maps a null name to 0, which keeps it consistent with
 * that equality.
 */
package app.resume.model;

import kotlin.jvm.internal.Intrinsics;

public final class Language {
   public String languageName;

   public Language() {
      this("");
   }

   public Language(String languageName) {
      this.languageName = languageName;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Language) {
            Language language = (Language)other;
            if(Intrinsics.areEqual(this.languageName, language.languageName)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String name = this.languageName;
      int hash;
      if(name != null) {
         hash = name.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      return new StringBuilder("Language(languageName=").append(this.languageName).append(")").toString();
   }

   public String getLanguageName() {
      return this.languageName;
   }
}
