/*
 * Declares the work one kind of token needs: making a token from a request or from an identifier,
 * checking that token, and destroying it.
 */
package com.meltatra.sso;

import javax.servlet.http.HttpServletRequest;

/**
 * The work behind SSOTokenManager: one implementation per kind of token.
 */
public interface SSOProvider {

    SSOToken createSSOToken(HttpServletRequest request)
        throws UnsupportedOperationException, SSOException;

    SSOToken createSSOToken(String tokenID)
        throws UnsupportedOperationException, SSOException;

    boolean isValidToken(SSOToken token);

    void validateToken(SSOToken token) throws SSOException;

    void destroyToken(SSOToken token) throws SSOException;
}
