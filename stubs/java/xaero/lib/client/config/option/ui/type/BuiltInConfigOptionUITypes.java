package xaero.lib.client.config.option.ui.type;

/** Stand-in for Xaero Lib's option UI types. */
public enum BuiltInConfigOptionUITypes { TOGGLE }
