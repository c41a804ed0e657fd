/*
 * An immutable media-type value holding type, subtype and a parameter map that is sorted
 * case-insensitively and cannot be modified. parse splits "type/subtype;params" and walks the
 * parameter text one character at a time, handling quotes and backslash escapes. equals and
 * hashCode ignore case for type and subtype, and hashCode lowercases parameter keys. toString
 * writes each value inside double quotes.
 */
package com.jaltavia;


import java.util.Collections;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

public final class MimeType {
   public final String type;
   public final String subtype;
   public final Map parameters;

   public MimeType(String type, String subtype) {
      this(type, subtype, Collections.emptyMap());
   }

   /**
    * A null type or subtype becomes "*". Parameters are copied into a TreeMap with
    * CASE_INSENSITIVE_ORDER, so keys that differ only in case merge into one entry, and the one
    * iterated last wins.
    */
   public MimeType(String type, String subtype, Map parameters) {
      if (type == null) {
         type = "*";
      }

      this.type = type;
      if (subtype == null) {
         subtype = "*";
      }

      this.subtype = subtype;
      if (parameters == null) {
         this.parameters = Collections.emptyMap();
      } else {
         TreeMap sorted = new TreeMap(String.CASE_INSENSITIVE_ORDER);
         Iterator iterator = parameters.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            sorted.put(entry.getKey(), entry.getValue());
         }

         this.parameters = Collections.unmodifiableMap(sorted);
      }

   }

   public static MimeType parse(String input) {
      if (input == null) {
         throw new IllegalArgumentException("String value is null");
      } else {
         String type = null;
         String subtype = null;
         String paramsString = null;
         // Example: for "text/html; charset=utf-8", paramsString becomes "charset=utf-8" and input
         // becomes "text/html".
         int paramIndex = input.indexOf(";");
         if (paramIndex > -1) {
            paramsString = input.substring(paramIndex + 1).trim();
            input = input.substring(0, paramIndex);
         }

         String[] parts = input.split("/");
         // A lone "*" skips splitting and leaves type and subtype null, so the constructor turns
         // them into "*". Any other input must split into exactly two parts. For example, "a/b/c"
         // or "text" throws.
         if (parts.length >= 2 || !input.equals("*")) {
            if (parts.length != 2) {
               throw new IllegalArgumentException("Error parsing string: " + input);
            }

            type = parts[0].trim();
            subtype = parts[1].trim();
         }

         // Returns early when there is no ';' or only whitespace follows it.
         if (paramsString == null || paramsString.length() <= 0) {
            return new MimeType(type, subtype);
         }

         Map params = new HashMap();

         // name=value pairs separated by ';'; values may be quoted and use '\' escapes
         int paramsLength;
         for(paramIndex = 0; paramIndex < paramsString.length(); paramIndex = paramsLength + 1) {
            // The parameter name ends at the first '=' (61) or ';' (59), whichever comes first, or
            // at the end of the string.
            int equalsIndex = paramsString.indexOf(61, paramIndex);
            int parsedIndex = paramsString.indexOf(59, paramIndex);
            int index;
            if (equalsIndex == -1 && parsedIndex == -1) {
               index = paramsString.length();
            } else if (equalsIndex != -1 && (parsedIndex == -1 || equalsIndex < parsedIndex)) {
               index = equalsIndex;
            } else {
               index = parsedIndex;
            }

            String paramName = paramsString.substring(paramIndex, index).trim();
            // The '=' is skipped so the value starts after it. A name ended by ';' gets an empty
            // value. For example, "a;b=1" stores a = "" and then b = "1".
            if (index < paramsString.length() && paramsString.charAt(index) == '=') {
               ++index;
            }

            StringBuilder paramValueBuilder = new StringBuilder(paramsString.length() - index);
            boolean isEscaped = false;
            boolean isQuoted = false;

            // paramsLength is the scan cursor. When a value ends at ';', the outer loop resumes
            // one character past it.
            paramsLength = index;

            while(paramsLength < paramsString.length()) {
               char ch = paramsString.charAt(paramsLength);
               // An unescaped '"' only toggles quoting and is never kept, so x="a;b" gives the
               // value a;b. A backslash makes the next quote or backslash literal.
               if (ch != '"') {
                  if (ch == ';') {
                     if (!isQuoted) {
                        params.put(paramName, paramValueBuilder.toString().trim());
                        break;
                     }

                     paramValueBuilder.append(ch);
                  } else if (ch != '\\') {
                     paramValueBuilder.append(ch);
                     isEscaped = false;
                  } else if (!isEscaped) {
                     isEscaped = true;
                  } else {
                     paramValueBuilder.append(ch);
                     isEscaped = false;
                  }
               } else {
                  if (!isEscaped) {
                     isQuoted ^= true;
                  } else {
                     paramValueBuilder.append(ch);
                     isEscaped = false;
                  }
               }

               ++paramsLength;
            }

            // Reaching the end without a closing ';' stores the last value and stops. A repeated
            // name overwrites its earlier value in the HashMap.
            if (paramsLength >= paramsString.length()) {
               params.put(paramName, paramValueBuilder.toString().trim());
               break;
            }
         }

         return new MimeType(type, subtype, params);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class otherClass = other.getClass();
         // Requires the exact class. Parameter values are compared with equals, so case matters
         // for values but not for type or subtype.
         if (MimeType.class == otherClass) {
            MimeType mimeType = (MimeType)other;
            if (this.parameters != null) {
               if (!this.parameters.equals(mimeType.parameters)) {
                  return false;
               }
            } else if (mimeType.parameters != null) {
               return false;
            }

            if (!this.subtype.equalsIgnoreCase(mimeType.subtype)) {
               return false;
            }

            if (!this.type.equalsIgnoreCase(mimeType.type)) {
               return false;
            }

            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Lowercasing matches the case-insensitive equals. Entry hashes are summed, so their order
      // does not affect the result.
      int result = (this.type.toLowerCase().hashCode() * 31 + this.subtype.toLowerCase().hashCode()) * 31;
      int paramsHash;
      if (this.parameters != null) {
         paramsHash = 0;
         for (Object o : this.parameters.entrySet()) {
            Entry e = (Entry)o;
            paramsHash += ((String)e.getKey()).toLowerCase().hashCode() ^ (e.getValue() == null ? 0 : e.getValue().hashCode());
         }
      } else {
         paramsHash = 0;
      }

      return result + paramsHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.type + "/" + this.subtype);
      if (this.parameters != null || this.parameters.size() > 0) {
         Iterator keys = ((Set<String>)this.parameters.keySet()).iterator();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            // Keys come out in case-insensitive sorted order, and each value is wrapped in quotes
            // without escaping.
            builder.append(";").append(key).append("=\"");
            builder.append((String)this.parameters.get(key));
            builder.append("\"");
         }
      }

      return builder.toString();
   }
}
