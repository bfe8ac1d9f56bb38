package com.valmetec.zhuanshengben.common.event

import java.io.File

/**
 * @ProjectName: 专升本
 * @Description: 新版本安装包下载完成，file 为安装包
 */
class InstalledApkEvent(val file: File)
