// Stand-in for the ad service's reward of a watched video (an ad service is not rebuilt).
package com.google.android.gms.ads.reward;

public class RewardItem {
}
