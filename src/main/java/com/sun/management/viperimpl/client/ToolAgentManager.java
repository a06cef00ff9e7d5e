/*
 * Gives agent code message security tokens by passing the data on to the ViperClient supplied at
 * construction.
 */
package com.sun.management.viperimpl.client;

import com.sun.management.viper.VException;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.AgentContext;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

public class ToolAgentManager implements AgentContext {

    private ViperClient vc = null;
 
    ToolAgentManager(ViperClient vc) {
        this.vc = vc;
   }
 
    public SecurityToken generateMessageToken(Object bitcheddata[])
        throws AuthenticationException {

        try {
            return vc.getMessageToken(bitcheddata);
        } catch (VException e) {
            if (e instanceof AuthenticationException) {
                throw (AuthenticationException)e;
            }
            throw new AuthenticationException(e.getMessage());
        }
    }
}
