/*
 * Holds one course name in a mutable public field, with value equality on that name. The
 * no-argument constructor starts the name as an empty string. equals treats two nulls as equal
 * through Intrinsics.areEqual, and hashCode maps a null name to 0, which keeps it consistent with
 * that equality.
 */
package app.resume.model;

import kotlin.jvm.internal.Intrinsics;

public final class Course {
   public String courseName;

   public Course() {
      this("");
   }

   public Course(String courseName) {
      this.courseName = courseName;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Course) {
            Course course = (Course)other;
            if(Intrinsics.areEqual(this.courseName, course.courseName)) {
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
      String name = this.courseName;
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
      return new StringBuilder("Course(courseName=").append(this.courseName).append(")").toString();
   }

   public String getCourseName() {
      return this.courseName;
   }
}
