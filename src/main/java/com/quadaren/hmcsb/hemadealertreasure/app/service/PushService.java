/*
 * Declares a push service that adds nothing to JPush's JCommonService.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
