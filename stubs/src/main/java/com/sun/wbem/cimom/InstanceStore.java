/*
 * Part of the CIM object manager stand-in: the provider of a class whose instances the object
 * manager only keeps (such as the log records LogUtil writes), in the order they were created.
 * They are kept in a file below the managed host's root folder (HostRoot),
 * var/wbem/<class name in lower case>, each one serialized after its length, so that every
 * process on that root reads them back. Every property is part of the class; there are no keys.
 */
package com.sun.wbem.cimom;

import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.utility.directorytable.HostRoot;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

public class InstanceStore extends Provider {

    private String[] properties;

    public InstanceStore(String[] properties) {
        this.properties = properties;
    }

    public String[] getPropertyNames() {
        return properties;
    }

    public String[] getKeyNames() {
        return new String[0];
    }

    private static File file(String className) {
        return new File(HostRoot.get(), "var/wbem/" + className.toLowerCase());
    }

    public synchronized Vector enumInstances(CIMObjectPath op) throws CIMException {
        Vector instances = new Vector();
        File f = file(op.getObjectName());
        if (!f.exists()) {
            return instances;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
            while (true) {
                byte[] record;
                try {
                    record = new byte[in.readInt()];
                } catch (EOFException end) {
                    return instances;
                }
                in.readFully(record);
                instances.addElement(new ObjectInputStream(new ByteArrayInputStream(record))
                    .readObject());
            }
        } catch (Exception e) {
            throw new CIMException(CIMException.CIM_ERR_FAILED, e.toString());
        }
    }

    public synchronized void createInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        File f = file(ci.getClassName());
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f, true)) {
            ByteArrayOutputStream object = new ByteArrayOutputStream();
            try (ObjectOutputStream oo = new ObjectOutputStream(object)) {
                oo.writeObject(ci);
            }
            ByteArrayOutputStream record = new ByteArrayOutputStream();
            new DataOutputStream(record).writeInt(object.size());
            object.writeTo(record);
            // one write, so that records of processes appending at once do not mix
            out.write(record.toByteArray());
        } catch (Exception e) {
            throw new CIMException(CIMException.CIM_ERR_FAILED, e.toString());
        }
    }
}
