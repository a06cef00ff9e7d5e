// Part of the SNMP toolkit stand-in: reads an ACL file, sections "name = {" holding groups "{" ... "}"
// of "key = value, value" lines ('#' starts a comment), e.g.
//   acl = {
//     {
//       communities = public
//       access = read-only
//       managers = 127.0.0.1
//     }
//   }
package com.sun.management.snmp.IPAcl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Layout is line-based here: "name = {", a group's "{" and "}", and each "key = values" entry must
 * each stand on a line of their own. The toolkit's own ACL parser reads the file token by token,
 * so it has no such rule.
 */
class AclFile {
    /** section name to its groups, each group key to values. */
    static Map<String, List<Map<String, List<String>>>> read(String file) {
        Map<String, List<Map<String, List<String>>>> sections = new HashMap<>();
        List<Map<String, List<String>>> section = null;
        Map<String, List<String>> group = null;
        List<String> lines;
        try {
            lines = Files.readAllLines(Paths.get(file));
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read ACL file " + file + ": " + e);
        }
        for (String raw : lines) {
            String line = raw.replaceAll("#.*", "").trim();
            int eq = line.indexOf('=');
            if (line.isEmpty()) {
                continue;
            } else if (section == null && eq > 0 && line.substring(eq + 1).trim().equals("{")) {
                section = new ArrayList<>();
                sections.put(line.substring(0, eq).trim(), section);
            } else if (section != null && group == null && line.equals("{")) {
                group = new HashMap<>();
                section.add(group);
            } else if (section != null && line.equals("}")) {
                if (group != null) {
                    group = null;
                } else {
                    section = null;
                }
            } else if (group != null && eq > 0) {
                List<String> values = new ArrayList<>();
                for (String v : line.substring(eq + 1).split(",")) {
                    if (!v.trim().isEmpty()) {
                        values.add(v.trim());
                    }
                }
                group.put(line.substring(0, eq).trim(), values);
            } else {
                throw new IllegalArgumentException(file + ": unexpected line: " + raw);
            }
        }
        if (section != null) {
            throw new IllegalArgumentException(file + ": missing }");
        }
        return sections;
    }

    static List<Map<String, List<String>>> section(Map<String, List<Map<String, List<String>>>> file, String name) {
        List<Map<String, List<String>>> s = file.get(name);
        return s != null ? s : new ArrayList<>();
    }

    static List<String> values(Map<String, List<String>> group, String key) {
        List<String> v = group.get(key);
        return v != null ? v : new ArrayList<>();
    }
}
