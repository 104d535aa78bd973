package util

/**
 * 系统配置状态: MainViewModel.getSysData calls onSysDataUpdated once GetSysData's tables and
 * settings are stored, so readers can tell whether this session's system config has arrived.
 */
object SysConfigManager {

    @Volatile
    var lastUpdated = 0L
        private set

    fun onSysDataUpdated() {
        lastUpdated = System.currentTimeMillis()
    }

    fun isLoaded() = lastUpdated > 0
}
