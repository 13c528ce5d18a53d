package mapping;

/**
 * Общий маппер.
 *
 * @param <SourceType> Тип "откуда" маппим.
 * @param <TargetType> Тип куда маппим.
 */
public interface Mapper<SourceType, TargetType> {

  /**
   * Implementations decide how a null source is handled.
   */
  TargetType map(SourceType source);

}
