package com.valmetec.zhuanshengben.base.response

//空返回体
class EmptyResponse
