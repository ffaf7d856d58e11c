// Stand-in for AppLovin MAX (stubs/): the error that a failed load reports.
package com.applovin.mediation;

public interface MaxError {
}
