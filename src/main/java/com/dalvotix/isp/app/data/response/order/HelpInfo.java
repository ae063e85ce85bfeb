package com.dalvotix.isp.app.data.response.order;

/**
 * 协助信息
 */
public class HelpInfo {
}
