/*
 * Merges the built-in risk and anti-fraud package sets with the lists passed in, on the IO
 * dispatcher. It logs the size of each merged set and passes both sets to
 * EnvironmentChecker.checkApp.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.security.EnvironmentChecker
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun appCheck(
    riskList: List<String>,
    antiFraudList: List<String>
): Unit = withContext(Dispatchers.IO) {
    // union removes duplicates, so a package found both in the built-in set and in riskList is
    // counted once in the logged size.
    val riskAppList: Set<String> = EnvironmentChecker.riskAppPackages union riskList
    val antiFraudAppList: Set<String> = EnvironmentChecker.antiFraudPackages union antiFraudList

    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "kAppCheck risk_app_list_package: ${riskAppList.size}", null, "unknown_file", "unknown_method", 0)
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "kAppCheck anti_fraud_app_list_package: ${antiFraudAppList.size}", null, "unknown_file", "unknown_method", 0)

    EnvironmentChecker.checkApp(riskAppList, antiFraudAppList, true)
}
