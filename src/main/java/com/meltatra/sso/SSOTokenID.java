package com.meltatra.sso;

/**
 * Identifier of an SSOToken. toString gives the form that a cookie carries; two identifiers with
 * the same text are equal.
 */
public interface SSOTokenID {

    String toString();

    boolean equals(Object obj);

    int hashCode();
}
