<!DOCTYPE html>
<html xmlns="http://www.w3.org/1999/xhtml" xmlns:f="http://xmlns.jcp.org/jsf/core"
      xmlns:h="http://xmlns.jcp.org/jsf/html">
<f:loadBundle basename="com.sun.web.console.resources.Resources" var="msg"/>
<h:head><title>#{msg['login.error.title']}</title></h:head>
<h:body>
  <h1>#{msg[sessionScope.error_data.summary]}</h1>
  <p><h:outputFormat value="#{msg[sessionScope.error_data.detail]}">
    <f:param value="#{sessionScope.error_data.detailArgs[0]}"/>
  </h:outputFormat></p>
  <p><a href="/console/faces/jsp/login/BeginLogin.jsp">#{msg['login.restart']}</a></p>
</h:body>
</html>
