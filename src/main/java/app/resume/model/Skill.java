/*
 * Holds one skill name in a mutable public field, with value equality on that name. The
 * no-argument constructor starts the name as an empty string. equals treats two nulls as equal
 * through Intrinsics.areEqual, and hashCode maps a null name to 0, which keeps it consistent with
 * that equality.
 */
package app.resume.model;

import kotlin.jvm.internal.Intrinsics;

public final class Skill {
   public String skillName;

   public Skill() {
      this("");
   }

   public Skill(String skillName) {
      this.skillName = skillName;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Skill) {
            Skill skill = (Skill)other;
            if(Intrinsics.areEqual(this.skillName, skill.skillName)) {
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
      String name = this.skillName;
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
      return new StringBuilder("Skill(skillName=").append(this.skillName).append(")").toString();
   }

   public String getSkillName() {
      return this.skillName;
   }
}
