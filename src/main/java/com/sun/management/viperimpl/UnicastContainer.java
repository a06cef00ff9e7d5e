package com.sun.management.viperimpl;

import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.Service;
import com.sun.management.viper.ServiceContext;
import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.ServiceProvider;
import com.sun.management.viper.util.Debug;

import java.rmi.RemoteException;

/**
 * A service container that wraps a ServiceProvider bean. init/start
 * will be called only once if they weren't called.
 */
public abstract class UnicastContainer
    extends ServiceContainer
{
    /** 
     * The Bean that implements this container's functionality 
     */ 
    protected ServiceProvider bean=null;

    /** Status of the service: 0 = destroyed, 1 = initialized, 2 = started */
    private int beanstatus=0;

    /**
     * Called in sub-classes
     */
    protected UnicastContainer() throws RemoteException {
        super();
    }
    
    /** {@inheritDoc} */
    public Service create(ServiceInfrastructure infrastructure, 
			  ServiceContext context) 
	throws CriticalStopException {
	
	// Subclasses must set bean before create is called; without it no service exists to return.
	if (bean==null)
            throw new CriticalStopException("ServiceNotFound");
	
	// The bean is returned cast to Service, so it must implement that interface as well as
	// ServiceProvider.
	if (!(bean instanceof Service))
            throw new CriticalStopException("InvalidServiceImpl");
	
	// Any earlier lifecycle is torn down first (stop before destroy when started), so init always
	// runs on a destroyed bean. Each call therefore restarts the service from scratch.
	try {
	    // warning, destroy should not throw any exception
	    if(beanstatus==1)
		bean.destroy();
	    else if(beanstatus==2) { 
		bean.stop();
		bean.destroy();
	    }
	    beanstatus=0;
            // The context is set before init, so init and start can rely on it.
            bean.setContext(context);
	    bean.init(infrastructure);
	    beanstatus=1;
	    bean.start();
	    beanstatus=2;
        }
	catch (Throwable e) {
	    // A CriticalStopException from the bean passes through unwrapped. Other failures are
	    // logged and rethrown as CriticalStopException.
	    if (e instanceof CriticalStopException)
		throw (CriticalStopException)e;

	    if (e instanceof Exception) {
		Debug.trace("UnicastContainer", Debug.ERROR, 
			    "failed to create service "+
			    bean+":"+e.getMessage(), null);
		throw new CriticalStopException(
			" failed to create service "+
			bean+":",
			(Exception)e);
	    }else{
		// Non-Exception throwables such as Errors cannot be passed as a cause, so only the bean is
		// named in the message.
		Debug.trace("UnicastContainer", Debug.ERROR, 
			    "failed to create service "+
			    bean+":"+e.getMessage(), null);
		throw new CriticalStopException(
			"InitStartFailed" + bean);
	    }
	}
	return (Service)bean; 
    }

    /** {@inheritDoc} */
    public void destroy() throws CriticalStopException {
	if(bean!=null) {
	    try {
		// Destroying an already destroyed bean does nothing.
		if(beanstatus==0) 
		    return;
		if(beanstatus==2) 
		    bean.stop();
		bean.destroy();
		// The status is only reset after a successful destroy. If stop or destroy throws, it keeps
		// its old value and the error is only logged.
		beanstatus=0;
	    }
	    catch (Throwable e) {
		if (e instanceof CriticalStopException)
		    throw (CriticalStopException)e;
		Debug.trace("UnicastContainer", Debug.ERROR, 
			    "failed to destroy service "+
			    bean+":"+e.getMessage(), null);
	    }
	}
    }

    /**
     * @return the status of the bean
     */
    protected int getBeanStatus() {
	return beanstatus;
    }

    /** {@inheritDoc} */
    public void init(ServiceInfrastructure infrastructure) 
	throws CriticalStopException {
	// The container's own init runs first, even when there is no bean.
	super.init(infrastructure);
	if(bean!=null) {
	    try {
		// destroy should not throw exception
		if(beanstatus==1) 
		    bean.destroy();
		else if(beanstatus==2) {
		    bean.stop();
		    bean.destroy();
		}
		beanstatus=0;
		// On success the bean is left initialized but not started; start() must follow. Failures
		// other than CriticalStopException are only logged, and the status shows the last completed step.
		bean.init(infrastructure);
		beanstatus=1;
	    }
	    catch (Throwable e) {
		if (e instanceof CriticalStopException)
		    throw (CriticalStopException)e;
		Debug.trace("UnicastContainer", Debug.ERROR, 
			    "failed to init service "+
			    bean+":"+e.getMessage(), null);
	    }
        }
    }

    /** {@inheritDoc} */
    public void remove(Service s) throws CriticalStopException {
	// Removal matches by identity, so only the bean itself triggers destroy.
	if(s==bean)
	    destroy();
    }

    /** {@inheritDoc} */
    public void start() throws CriticalStopException {
	if(bean!=null) {
	    try {
		// Status 0 means init never succeeded. Start is refused and only logged; the status stays
		// 0.
		if(beanstatus==0) {
		    Debug.trace("UnicastContainer", Debug.INFORMATION,
				"Error: start is called before init()" +
				", service won't be started.", null);
                    return;
		}
		else if(beanstatus==2) {
		    // service is already started
		    return;
		}
		else
		    bean.start();
		beanstatus=2;
	    }
	    catch (Throwable e) {
		if (e instanceof CriticalStopException)
		    throw (CriticalStopException)e;
		Debug.trace("UnicastContainer", Debug.ERROR, 
			    "failed to start service "+
			    bean+":"+e.getMessage(), null);
	    }
	}
    }

    /** {@inheritDoc} */
    public void stop() throws CriticalStopException {
	if(bean!=null) {
	    try {
		// Stop only acts on a started bean (status 2). It moves it back to 1, so a later start()
		// can resume it without a new init.
		if(beanstatus == 0) {
		    return;
		}
		else if(beanstatus == 1) {
		    return;
		}
		else
		    bean.stop();
		beanstatus = 1;
	    }
	    catch (Throwable e) {
		if (e instanceof CriticalStopException)
		    throw (CriticalStopException)e;
		Debug.trace("UnicastContainer", Debug.ERROR, 
			    "failed to stop service "+
			    bean+":"+e.getMessage(), null);
	    }
        }
    }
}
