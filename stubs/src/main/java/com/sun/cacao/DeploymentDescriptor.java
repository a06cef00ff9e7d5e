// Stand-in for the agent container's deployment descriptor: here a properties file holding
// module.name, module.class and the module's parameters (every other key).
package com.sun.cacao;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class DeploymentDescriptor {
    private final String path;
    private final String name;
    private final String className;
    private final Map parameters = new HashMap();

    public DeploymentDescriptor(File file) throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            p.load(in);
        }
        path = file.getCanonicalPath();
        name = (String) p.remove("module.name");
        className = (String) p.remove("module.class");
        parameters.putAll(p);
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return className;
    }

    public Map getParameters() {
        return parameters;
    }

    public String getCanonicalPath() {
        return path;
    }
}
