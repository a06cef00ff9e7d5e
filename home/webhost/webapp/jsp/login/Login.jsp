<!DOCTYPE html>
<html xmlns="http://www.w3.org/1999/xhtml" xmlns:f="http://xmlns.jcp.org/jsf/core"
      xmlns:h="http://xmlns.jcp.org/jsf/html">
<f:loadBundle basename="com.sun.web.console.resources.Resources" var="msg"/>
<h:head><title>#{msg['login.title']}</title></h:head>
<h:body>
  <h1>#{msg['login.title']}</h1>
  <h:panelGroup layout="block" styleClass="alert-#{sessionScope.error_data.type}"
                rendered="#{not empty sessionScope.error_data}">
    <b>#{msg[sessionScope.error_data.summary]}</b>: #{msg[sessionScope.error_data.detail]}
  </h:panelGroup>
  <h:form id="login">
    <p><h:outputLabel for="user" value="#{msg['login.user']}"/>
       <h:inputText id="user" value="#{dataobject.user}"/></p>
    <p><h:outputLabel for="password" value="#{msg['login.password']}"/>
       <h:inputSecret id="password" value="#{dataobject.password}"/></p>
    <h:commandButton id="submit" value="#{msg['login.submit']}"
                     action="#{LoginControlBean.action}"/>
  </h:form>
</h:body>
</html>
