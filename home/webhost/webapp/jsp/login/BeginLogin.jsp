<!DOCTYPE html>
<!-- Start of the login: the controller starts the login conversation and shows its first page. -->
<html xmlns="http://www.w3.org/1999/xhtml" xmlns:f="http://xmlns.jcp.org/jsf/core">
<f:view>
  <f:event type="preRenderView" listener="#{LoginControlBean.beginLogin}"/>
</f:view>
</html>
