// Stand-in for the agent container's command invocation failure.
package com.sun.cacao.invocation;

public class InvocationException extends Exception {
    public InvocationException(String message) {
        super(message);
    }
}
