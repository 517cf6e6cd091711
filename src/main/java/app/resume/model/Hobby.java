/*
 * Holds one hobby name in a mutable public field, with value equality on that name. The
 * no-argument constructor starts the name as an empty string. equals treats two nulls as equal
 * through Intrinsics.areEqual, and hashCode maps a null name to 0, which keeps it consistent with
 * that equality.
 */
package app.resume.model;

import kotlin.jvm.internal.Intrinsics;

public final class Hobby {
   public String hobbyName;

   public Hobby() {
      this("");
   }

   public Hobby(String hobbyName) {
      this.hobbyName = hobbyName;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Hobby) {
            Hobby hobby = (Hobby)other;
            if(Intrinsics.areEqual(this.hobbyName, hobby.hobbyName)) {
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
      String name = this.hobbyName;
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
      return new StringBuilder("Hobby(hobbyName=").append(this.hobbyName).append(")").toString();
   }

   public String getHobbyName() {
      return this.hobbyName;
   }
}
