package audio.channel

import java.nio.ShortBuffer

/**
 * Channel mixers are used for mixing channels of 16-bit samples.
 * Use the factory to construct channel mixers.
 */
interface ChannelMixer {

    /**
     * Reads 16-bit samples from input and writes the mixed samples to output.
     */
    fun mix(input: ShortBuffer, output: ShortBuffer)

    fun getOutputChannelCount(channelCount: Int): Int

    /**
     * Channel mixer factory
     */
    companion object ChannelMixerFactory {
        /**
         * Create channel mixer by input count and desired output count.
         *
         * @throws IllegalStateException if channel counts are not in range [1, 2]
         */
        fun create(inputChannelCount: Int, outputChannelCount: Int): ChannelMixer {
            check(inputChannelCount in listOf(1, 2)) { "Input channel count not supported: $inputChannelCount" }
            check(outputChannelCount in listOf(1, 2)) { "Output channel count not supported: $outputChannelCount" }
            // Only 1 and 2 pass the checks, so mono to stereo upmixes, stereo to mono downmixes,
            // and equal counts pass through.
            return when {
                inputChannelCount < outputChannelCount -> UpmixChannelMixer()
                inputChannelCount > outputChannelCount -> DownmixChannelMixer()
                else -> PassthroughChannelMixer()
            }
        }
    }
}
