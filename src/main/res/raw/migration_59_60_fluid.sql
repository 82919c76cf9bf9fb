CREATE TABLE IF NOT EXISTS `fluid` (`id` INTEGER, `offered` REAL, `drunk` REAL, `discharged` REAL, `activity_id` INTEGER, PRIMARY KEY(`id`));
CREATE INDEX IF NOT EXISTS `index_fluid_activity_id` ON `fluid` (`activity_id`);
