// Stand-in for the configuration that sdk.init.AdRequestGate takes (an ad SDK's start-up settings).
package sdk.init

class GateConfig
