package com.meltatra.jato;

import com.meltatra.jato.view.ViewBean;

import java.util.HashMap;

/*
 * Stand-in for the JATO web framework's view bean manager: page "Name" of a module is the class
 * <package>.NameViewBean, made once per request.
 */
public class ViewBeanManager {

    private final RequestContext context;
    private final String packageName;
    private final HashMap beans = new HashMap();

    public ViewBeanManager(RequestContext context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    public ViewBean getViewBean(String name) throws Exception {
        ViewBean bean = (ViewBean) beans.get(name);
        if (bean == null) {
            bean = (ViewBean) Class.forName(packageName + "." + name + "ViewBean")
                .getDeclaredConstructor().newInstance();
            beans.put(name, bean);
        }
        return bean;
    }
}
