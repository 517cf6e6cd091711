/*
 * Holds one education entry (institution, degree, start year and end year) in mutable public
 * fields, with value equality over all four. A default instance has empty strings and both years
 * 0. equals compares the strings null-safely and the years by value, and hashCode folds the same
 * four fields, so equal entries hash alike.
 */
package app.resume.model;

import kotlin.jvm.internal.Intrinsics;

public final class Education {
   public String degreeName;
   public int endYear;
   public String institutionName;
   public int startYear;

   public Education() {
      this("", "", 0, 0);
   }

   public Education(String institutionName, String degreeName, int startYear, int endYear) {
      this.institutionName = institutionName;
      this.degreeName = degreeName;
      this.startYear = startYear;
      this.endYear = endYear;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Education) {
            Education education = (Education)other;
            if(Intrinsics.areEqual(this.institutionName, education.institutionName) && Intrinsics.areEqual(this.degreeName, education.degreeName) && this.startYear == education.startYear && this.endYear == education.endYear) {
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
      int endYearPart = 0;
      String text = this.institutionName;
      int result;
      if(text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      text = this.degreeName;
      int part;
      if(text != null) {
         part = text.hashCode();
      } else {
         part = 0;
      }

      int start = this.startYear;
      // Folds left to right with multiplier 31, a null string counting as 0. For example,
      // institution hash 1, degree hash 2 and start 2000 give (1*31+2)*31+2000 = 3023, and int
      // overflow just wraps.
      result = (result * 31 + part) * 31 + start;
      part = this.endYear;
      // The zero test changes nothing, since an endYear of 0 adds 0 either way. For example, end
      // 2010 makes the final hash 3023*31+2010 = 95723.
      if(part != 0) {
         endYearPart = part;
      }

      return result * 31 + endYearPart;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Education(institutionName=");
      builder.append(this.institutionName);
      builder.append(", degreeName=");
      builder.append(this.degreeName);
      builder.append(", startYear=");
      builder.append(this.startYear);
      builder.append(", endYear=");
      builder.append(this.endYear);
      builder.append(")");
      return builder.toString();
   }

   public String getInstitutionName() {
      return this.institutionName;
   }

   public String getDegreeName() {
      return this.degreeName;
   }

   public int getStartYear() {
      return this.startYear;
   }

   public int getEndYear() {
      return this.endYear;
   }
}
