// Stand-in for Minecraft 1.20.1 (not the game's code): a block's settings.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties properties;

    protected BlockBehaviour(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        private float strength;
        private boolean canOcclude = true;

        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * Stores one value, unlike the game, which sets break time and blast resistance.
         */
        public Properties m_60978_(float strength) {
            this.strength = strength;
            return this;
        }

        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }
    }
}
