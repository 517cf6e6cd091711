/*
 * Holds one work-experience entry as mutable public string fields plus an int rank. The five
 * strings (organization, role, description, start date and end date) define equality, hashing and
 * the text form. rank is left out of all three, so two entries that differ only in rank are equal
 * and share a hash.
 */
package app.resume.model;

import kotlin.jvm.internal.Intrinsics;

public final class Experience {
   public String description;
   public String endDate;
   public String organization;
   /**
    * Starts at 0 because neither constructor sets it, and only setRank changes it.
    */
   public int rank;
   public String role;
   public String startDate;

   public Experience() {
      this("", "", "", "", "");
   }

   /**
    * Dates are kept as the given text, with no parsing and no check that the start comes before
    * the end.
    */
   public Experience(String organization, String role, String description, String startDate, String endDate) {
      this.organization = organization;
      this.role = role;
      this.description = description;
      this.startDate = startDate;
      this.endDate = endDate;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Experience) {
            Experience experience = (Experience)other;
            if(Intrinsics.areEqual(this.organization, experience.organization) && Intrinsics.areEqual(this.role, experience.role) && Intrinsics.areEqual(this.description, experience.description) && Intrinsics.areEqual(this.startDate, experience.startDate) && Intrinsics.areEqual(this.endDate, experience.endDate)) {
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
      String text = this.organization;
      int organizationHash;
      if(text != null) {
         organizationHash = text.hashCode();
      } else {
         organizationHash = 0;
      }

      text = this.role;
      int roleHash;
      if(text != null) {
         roleHash = text.hashCode();
      } else {
         roleHash = 0;
      }

      text = this.description;
      int descriptionHash;
      if(text != null) {
         descriptionHash = text.hashCode();
      } else {
         descriptionHash = 0;
      }

      text = this.startDate;
      int startDateHash;
      if(text != null) {
         startDateHash = text.hashCode();
      } else {
         startDateHash = 0;
      }

      String end = this.endDate;
      int endDateHash;
      if(end != null) {
         endDateHash = end.hashCode();
      } else {
         endDateHash = 0;
      }

      // Same 31-multiplier fold as the other models, over five fields, with null counting as 0.
      // For example, field hashes 1, 2, 3, 4 and 5 give (((1*31+2)*31+3)*31+4)*31+5 = 986115.
      // Large string hashes overflow, and int arithmetic wraps them.
      return (((organizationHash * 31 + roleHash) * 31 + descriptionHash) * 31 + startDateHash) * 31 + endDateHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Experience(organization=");
      builder.append(this.organization);
      builder.append(", role=");
      builder.append(this.role);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", startDate=");
      builder.append(this.startDate);
      builder.append(", endDate=");
      builder.append(this.endDate);
      builder.append(")");
      return builder.toString();
   }

   public int getRank() {
      return this.rank;
   }

   public String getOrganization() {
      return this.organization;
   }

   public String getRole() {
      return this.role;
   }

   public String getDescription() {
      return this.description;
   }

   public String getStartDate() {
      return this.startDate;
   }

   public String getEndDate() {
      return this.endDate;
   }

   /**
    * Changing rank leaves equals and hashCode unaffected, so it can be updated while the entry
    * sits in a hash-based collection.
    */
   public void setRank(int rank) {
      this.rank = rank;
   }
}
