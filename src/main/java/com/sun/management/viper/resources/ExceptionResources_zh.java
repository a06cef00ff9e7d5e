/*
 * Maps exception message keys to Chinese message text for the zh locale through
 * ListResourceBundle, which serves each key's string to bundle lookups. All key-value pairs sit in
 * one static array that getContents hands to the bundle machinery.
 */
package com.sun.management.viper.resources;

import java.util.ListResourceBundle;

public class ExceptionResources_zh extends ListResourceBundle {
	/**
	 * Each row needs a non-null key and value, since ListResourceBundle fails on nulls when it
	 * builds its lookup table. Placeholders such as {0} and {1} mark argument positions for
	 * message formatting, so edits to a text must keep its numbered slots. The _end_ row stays
	 * last as a marker, with new messages added above it.
	 */
	static final Object[][] contents = {
		{"locale_file_version", "1.0"},		// Version of the locale file
		{"UnexpectedException", "意外的异常"},
		{"InvalidToken", "无效的安全性记号"},
		{"LibraryNotLoaded", "当地库 {0} 没有装入"},
		{"DependencyDeadlock", "因为相依死锁而中断装入服务 {0} 。"},
		{"ContainerAgentNotFound", "服务的容器/代理程序 {0} 找不到。"},
		{"XCProviderNotFound", "没有外部用户机提供者支持用户机类型 {0}"},
		{"XCProviderLoadError", "没有适用于用户机类型 {0} 的外部用户机提供者可以被装入: {1}"},
		{"ToolNotFound", "找不到工具 {0}"},
		{"ServiceNotFound", "找不到服务 {0}"},
		{"BadPersistenceData", "无效的数据数组: {0}"},
		{"BadPersistenceVersion", "无效的数据保存版本: {0}"},
		{"BadPersistenceKey", "无效的持久性键: {0}"},
		{"ClassNotFound", "找不到类型: {0}"},
		{"InitFailed", "不能初始化: {0}"},
		{"DataNotFound", "不能找到与键 {0} 相关的数据"},
		{"PDSCorrupted", "持久性数据保存损坏。"},
		{"PDSRWError", "不能读入/写入持久性数据文件 {0}。"},
		{"PDSSaveFailed", "不能将持久性数据保存到文件 {0}。"},
		{"InvalidParameter", "无效的参数: {0}"},
		{"UserNoPermission", "用户 {0} 没有权限 {1}"},
		{"UserNoLaunchPermission", "用户 {0} 没有权限可以运行 {1}"},
		{"AuthorImplNotFound","缺少授权服务运行元件"},
		{"DupUserCredentialOptions", "指定给 Viper 终端指令的用户身份重复"},
		{"NullToolforVTerm", "Viper 终端的工具名称无效: null"},
		{"VTermExecErr", "Viper 终端运行错误"},
		{"UnsupportedConsoleType", "不受支持的主控台类型"},
		{"UnsupportedLegacyType", "不受支持的传统应用程序类型"},
		{"UnknownUserIdentity", "不能标识用户"},
		{"LaunchCommandNotFound", "引导指令 {0} 找不到"},
		{"MalformttedURL", "不能引导格式错误的 URL {0}"},
		{"LaunchFailed", "不能引导指令 {0}"},
		{"NoSecureSession", "不在任何认证的作业阶段。"},
		{"ResourceNotFound", "资源束 {0} 找不到。"},
		{"ServerBindFailed", "不能与主机 {0}上的服务器结合。"},
		{"UserLoginFailed", "管理服务器不能认证用户 {0}。"},
		{"RoleLoginFailed", "管理服务器不能认证角色 {0}。"},
		{"VersionIncompatible", "不能连接到不兼容的管理服务器 (版本 {0})。"},
		{"InvalidServiceImpl", "无效的服务。找不到服务界面。"},
		{"InvalidParamForXCP", "创建外部用户机类型 {0} 的参数错误。"},
		{"InitStartBeanFailed", "服务 {0} 的初始化失败。"},
		{"WriteLogFailed", "不能写入登录。"},

		///////////////////////////////////////////////////////////////////////////////////////////////
		////////////////////  !!!! PUT ALL MESSAGES BEFORE THIS LINE  !!!! ////////////////////////////
		{"_end_", "_end_"}
	};

	// Trivial accessor
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy, so a caller that writes into
		// it alters what every later call returns.
		return contents;
	}
}
