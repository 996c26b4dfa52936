// Stand-in for the WifiUtils library: why a connection attempt failed.
package com.thanosfisherman.wifiutils.wifiConnect

enum class ConnectionErrorCode { COULD_NOT_CONNECT, TIMEOUT_OCCURRED }
