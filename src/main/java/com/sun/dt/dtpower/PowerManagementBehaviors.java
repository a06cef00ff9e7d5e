package com.sun.dt.dtpower;

/** The PowerManagementBehaviors interface defines the
 *   values associated with the autoshutdown, autopm and
 *   cpupm power management behaviors.
 *
 */
  interface PowerManagementBehaviors
    {
    /** Default shutdown behavior.
     */
    static final int SHUTDOWN_DEFAULT = 0;
    /** Allow the system to shut down.
     */
    static final int SHUTDOWN_SHUTDOWN = 1;
    /** Allow the system to shut down, then wake up
     *   at a specified time.
     */
    static final int SHUTDOWN_AUTOWAKEUP = 2;
    /** Do not allow the system to shut down.
     */
    static final int SHUTDOWN_NOSHUTDOWN = 3;
    /** The shutdown behavior is unconfigured.
     */
    static final int SHUTDOWN_UNCONFIGURED = 4;
    /** Default autopm behavior.
     */
    static final int AUTOPM_DEFAULT = 5;
    /** The autopm behavior is unconfigured.
     */
    static final int AUTOPM_UNCONFIGURED = 6;
    /** Disable autopm.
     */
    static final int AUTOPM_DISABLE = 7;
    /** Enable autopm.
     */
    static final int AUTOPM_ENABLE = 8;
    /** Disable cpupm.
     */
    static final int CPUPM_DISABLE = 9;
    /** Enable cpupm.
     */
    static final int CPUPM_ENABLE = 10;
    }
