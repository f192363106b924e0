package speedtest

/** One speed-test reading: bytes per second so far (null before any byte moved). */
class SpeedResult(val speed: Double?)
