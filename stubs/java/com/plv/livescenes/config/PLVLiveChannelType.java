// Stand-in for SDK PolyV live (com.plv.livescenes): the kind of a live channel.
package com.plv.livescenes.config;

public enum PLVLiveChannelType { CLOUDCLASS }
