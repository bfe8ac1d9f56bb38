/*
 * Event with no data; its type alone is the signal.
 */
package com.valmetec.zhuanshengben.common.event

class ExecutePlanEvent
