package unnamed;

/**
 * Adds no members to Base.
 */
public interface Node extends Base
{
}
