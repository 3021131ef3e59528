// Stand-in for the crash reporting service: only its class literal is used.
package com.microsoft.appcenter.crashes;

public class Crashes
{
}
