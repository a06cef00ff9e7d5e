/*
 * Supplies Chinese text for authentication and security-service error messages, looked up by short
 * string keys through the standard java.util.ResourceBundle mechanism. The class holds one static
 * two-dimensional table of key/value pairs, and getContents hands that table to
 * ListResourceBundle. ListResourceBundle reads the table on the first lookup and answers later
 * getString or getObject calls from the pairs it loaded. Several messages contain indexed
 * placeholders such as {0} and {1}, so the fetched text still needs its arguments, for example a
 * provider name and an algorithm name, substituted before display.
 */
package com.sun.management.viperimpl.services.authentication;

import java.util.ListResourceBundle;

/**
 * The _zh suffix lets ResourceBundle.getBundle pick this class for a Chinese locale when the base
 * name matches. Keys missing here fall back to a parent bundle if one exists. Each row must be a
 * two-element pair with a String key. The locale_file_version row and the closing _end_ row are
 * ordinary entries as far as lookup is concerned.
 */
public class ExceptionResources_zh extends ListResourceBundle {

    /**
     * The resources.
     */
    static final Object[][] contents = {
            {"locale_file_version", "1.0"},

            // General Auth-related exceptions

            {"EXSS_UNA",
            "管理服务器不能认证您的身份。请确定您的客户名称和口令都是正确的，然后再试一次。"},
            {"EXSS_BUI",
            "对管理服务器提出认证要求时，指定了无效的客户身份"},
            {"EXSS_BUP",
            "指定的客户口令无效，并且安全性服务不能产生加密的口令。"},
            {"EXSS_UAF",
            "指定的认证类型 \"{0}\" 不是 AdminSuite 可以标识的类型之一。"},

            // Invalid Primary Administrator exceptions

            {"EXSS_IPT", "指定的主要管理员类型 \"{0}\" 无效。"},
            {"EXSS_IPN",
            "没有指定任何主要管理员名称。\n" +
            "指定有效的客户名称来使用为主要管理员名称。"},
            {"EXSS_IPDN",
            "主要管理员名称的管理网域名称缺少或无效。\n" +
            "请输入管理网域名称。"},
            {"EXSS_IPDT",
            "主要管理员的管理网域类型缺少或无效。\n" +
            "请输入管理网域类型。"},

            // Token-exchange authentication exceptions

            {"EXSS_BRT",
            "使用无效的安全性记号类型来要求认证互换。\n" +
            "请与您的 Sun Microsystems 支持提供者联络。"},
            {"EXSS_BAT",
            "在认证互换期间，使用无效的安全性记号类型来认证客户。"},
            {"EXSS_NVA",
            "尝试为弱类的认证确认认证者记号。"},
            {"EXSS_NVR",
            "不能利用运行弱类认证来认证客户。错误的认证记号被互换。\n" +
            "请与您的 Sun Microsystems 支持提供者联络。"},
            {"EXSS_BCT",
            "管理服务器送返无效的确认安全性记号。\n" +
            "请与您的 Sun Microsystems 支持提供者联络。"},
            {"EXSS_BSA",
            "无效的或空安全性演算法名称指定给 {0} 认证。\n" +
            "请与您的 Sun Microsystems 支持提供者联络。"},
            {"EXSS_BKS",
            "无效的键尺寸指定给 {0} 认证。\n" +
            "请与您的 Sun Microsystems 支持提供者联络。"},
            {"EXSS_NDA",
            "安全性提供者 {0} 不运行 {1} 消息分类演算法。\n" +
            "请与您的 Sun Microsystems 支持提供者联络。"},
            {"EXSS_NSA",
            "安全性提供者 {0} 不运行 {1} 数位签名演算法。\n" +
            "请与您的 Sun Microsystems 支持提供者联络。"},
            {"EXSS_NKA",
            "安全性提供者 {0} 不运行 {1} 按键产生演算法。\n" +
            "请与您的 Sun Microsystems 支持提供者联络。"},
            {"EXSS_SPI",
            "安全性提供者 {0} 没有安装在这个系统上。\n" +
            "请与您的 Sun Microsystems 支持提供者联络。"},
            {"EXSS_NRN",
            "安全性服务不能初始化乱字产生器。\n" +
            "请与您的 Sun Microsystems 支持提供者联络。"},
            {"EXSS_NKP",
            "安全性服务在尝试产生公共键值对时发生意外的错误。\n" +
            "请与您的 Sun Microsystems 支持提供者联络。"},
            {"EXSS_SNI",
            "安全性服务初始化 \"{0}\" 风格的安全性演算法引擎类型是在尝试初始化那些类型之后才运行的。"},
            {"EXSS_OOS",
            "安全性服务不能将对象流打开到串行化的参数以产生安全消息分类。"},
            {"EXSS_USO",
            "安全性服务不能序列化对象以产生安全消息分类。"},
            {"EXSS_NBS",
            "安全性服务不能产生序列化对象字节数组以产生安全消息分类。"},
            {"EXSS_CSD",
            "安全性服务在产生数位签名时遇到意外的错误。"},
            {"EXSS_CVD",
            "安全性服务在检验数位签名时遇到意外的错误。"},
            {"EXSS_VBA",
            "已经提出检验器安全性记号的要求，但是认证互换尚未完成。"},
            {"EXSS_BVT",
            "使用无效的安全性记号类型来检验方法调用消息。"},
            {"EXSS_BVD",
            "客户机的检验器安全性记号包含空或无效的消息分类或数位签名。"},
            {"EXSS_BEP",
            "加密的口令不能用指定的键解密。\n" +
            "请输入最多 16 个字符的口令。"},
            {"EXSS_NAX",
            "{0} 功能要等到成功完成认证互换后才能运行。\n" +
            "请与您的 Sun Microsystems 支持提供者联络。"},
            {"EXSS_VFR",
            "警告！Solaris 管理控制台客户机传送的数据和服务器收到的数据不一样。" +
            "这个可能是表示有安全性上的缺失，可能是网络入侵。" +
            "请参考“登录查看器”以获取额外的信息。"},
            {"LibraryNotLoaded", "当地库 {0} 没有装入。" +
                    "这个可能是因为不受支持的 Solaris 平台 (需要 SunOS 5.8 或更新的版本) " +
                    "或安装不完整的套装软件造成的。"},
            // The audit code is invalid
            {"InvalidAuditCode", "无效的审计状态码。"},
            {"RetryLimitExceeded", "已经达到最大的重试限制数目了。再进一步的认证将不会被接受。"},
            {"SessionNotReady", "安全作业阶段没有创建或过期，尝试调用方法。"},
            {"NoFlavorConfiged", "没有在服务器上配置认证风格。"},
            // end of table
            {"_end_", "_end_"}

    };

    /**
     * Returns the contents of this ResourceBundle.
     * This has been translated into Chinese
     *
     * @return The contents of this ResourceBundle.
     */
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every instance shares one table.
        // ListResourceBundle calls this when it first needs to build its lookup map and keeps that
        // map afterwards, so later changes to the array are not seen by an instance that has
        // already loaded.
        return contents;
    }
}
