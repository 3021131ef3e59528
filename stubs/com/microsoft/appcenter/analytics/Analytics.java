// Stand-in for the analytics service: only its class literal is used.
package com.microsoft.appcenter.analytics;

public class Analytics
{
}
