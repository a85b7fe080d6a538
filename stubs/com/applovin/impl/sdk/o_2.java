// Stands in for AppLovin SDK's core object (com.applovin.impl.sdk.o).
package com.applovin.impl.sdk;

public final class o_2 {
}
