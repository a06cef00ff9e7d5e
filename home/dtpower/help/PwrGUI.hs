<?xml version="1.0" encoding="ISO-8859-1"?>
<helpset version="2.0">
  <title>Power Manager Help</title>
  <maps>
    <homeID>dtpower</homeID>
    <mapref location="PwrGUI.jhm"/>
  </maps>
  <view>
    <name>TOC</name>
    <label>Contents</label>
    <type>javax.help.TOCView</type>
    <data>PwrGUI-toc.xml</data>
  </view>
</helpset>
