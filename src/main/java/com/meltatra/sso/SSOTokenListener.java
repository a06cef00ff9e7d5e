package com.meltatra.sso;

/**
 * Told when a token it listens to is destroyed.
 */
public interface SSOTokenListener {

    void tokenDestroyed(SSOToken token);
}
