/*
 * Records one access check on an MBeanServer call for the auditors. It adds the target MBean, the
 * member and the action to the Subject and the outcome that AuditRecord keeps.
 */
package com.sun.cacao.agent.auth.impl;

import com.sun.cacao.agent.audit.impl.AuditRecord;
import com.sun.cacao.agent.auth.AccessControlActionEnum;

import java.security.Principal;

import javax.management.ObjectName;
import javax.security.auth.Subject;

/**
 * The audit record of an access check on an MBeanServer call.
 */
public class MBeanServerAccessAuditRecord extends AuditRecord {
    private ObjectName objectName;
    private String member;
    private AccessControlActionEnum action;

    public MBeanServerAccessAuditRecord(Subject subject, boolean isAuthorized, boolean isReadAccess,
                                        ObjectName objectName, String member,
                                        AccessControlActionEnum action) {
        super(subject, isAuthorized, isReadAccess);
        this.objectName = objectName;
        this.member = member;
        this.action = action;
    }

    public String getRecordType() {
        return "MBeanServerAccess";
    }

    public String toString() {
        // Each principal name is followed by a space, then come the action and the object name. A
        // Subject whose principal is root, reading Count of d:type=T, gives root getAttribute
        // d:type=T Count.
        StringBuffer sb = new StringBuffer();
        for (Object p : getSubject().getPrincipals()) {
            sb.append(((Principal) p).getName()).append(' ');
        }
        sb.append(action).append(' ').append(objectName);
        if (member != null) {
            sb.append(' ').append(member);
        }
        return sb.toString();
    }
}
