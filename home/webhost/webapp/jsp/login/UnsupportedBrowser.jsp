<!DOCTYPE html>
<html xmlns="http://www.w3.org/1999/xhtml" xmlns:f="http://xmlns.jcp.org/jsf/core"
      xmlns:h="http://xmlns.jcp.org/jsf/html">
<f:loadBundle basename="com.sun.web.console.resources.Resources" var="msg"/>
<h:head><title>#{msg['webconsole.unsupportedbrowser_summary']}</title></h:head>
<h:body>
  <h1>#{msg[sessionScope.error_data.summary]}</h1>
  <p>#{msg[sessionScope.error_data.detail]}</p>
</h:body>
</html>
